package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mobile.banking.activity.GeneralActivity
import java.lang.reflect.ParameterizedType

/**
 * Base of the fragments that share their activity's view model (the type argument). The hooks run
 * in this order: readArguments and initLauncher while the view is made, then setupView,
 * setupViews, onViewReady, setUpListeners, observeViewModel and reload once it is there.
 */
abstract class BaseViewModelFragment<VM : ViewModel>(layoutId: Int) : Fragment(layoutId) {

    val viewModel: VM by lazy { ViewModelProvider(requireActivity())[viewModelClass<VM>(javaClass)] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        readArguments()
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.let { initLauncher(it) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupViews(view)
        onViewReady(view)
        setUpListeners()
        observeViewModel()
        reload()
    }

    override fun onDestroy() {
        onCleared()
        super.onDestroy()
    }

    /** Goes back a step, or closes the activity at the first one. */
    fun popBack() {
        requireActivity().onBackPressed()
    }

    fun showError(message: String?) {
        (requireActivity() as GeneralActivity).showError(message)
    }

    open fun readArguments() {}
    open fun initLauncher(view: View) {}
    open fun setupView(view: View) {}
    open fun setupViews(view: View) {}
    open fun onViewReady(view: View) {}
    open fun setUpListeners() {}
    open fun observeViewModel() {}
    open fun reload() {}
    open fun onRetry() {}
    open fun onCleared() {}
    open fun isCancelable(): Boolean = true
    open fun isBackAllowed(): Boolean = true
    open fun hasToolbar(): Boolean = true
    open fun isShowToolbar(): Boolean = true
}

/** The view model class that a fragment class gives its generic base as the type argument. */
@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> viewModelClass(fragmentClass: Class<*>): Class<VM> =
    generateSequence(fragmentClass) { it.superclass }.map { it.genericSuperclass }
        .filterIsInstance<ParameterizedType>().first().actualTypeArguments[0] as Class<VM>
