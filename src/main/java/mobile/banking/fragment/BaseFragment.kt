package mobile.banking.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import base.viewModelClass

/**
 * A fragment with its view model VM: the activity's, shared with its other fragments, when
 * useSharedViewModel is true, else its own.
 */
abstract class BaseFragment<VM : ViewModel>(layoutId: Int) : Fragment(layoutId) {

    abstract var useSharedViewModel: Boolean

    val viewModel: VM by lazy {
        val type = viewModelClass<VM>(javaClass)
        if (useSharedViewModel) ViewModelProvider(requireActivity())[type] else ViewModelProvider(this)[type]
    }

    abstract fun init(view: View)

    abstract fun liveDataObserver()

    abstract fun setUpForm()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
        liveDataObserver()
        setUpForm()
    }
}
