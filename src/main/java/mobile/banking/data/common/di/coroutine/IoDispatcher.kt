/*
 * Declares a qualifier and a Hilt module installed in the app-wide component, so a
 * CoroutineDispatcher injected with @IoDispatcher is Dispatchers.IO.
 */
package mobile.banking.data.common.di.coroutine

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import javax.inject.Qualifier

/** The dispatcher for blocking I/O. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher

@Module
@InstallIn(SingletonComponent::class)
object CoroutineDispatcherModule {
    /**
     * This provider is unscoped, but Dispatchers.IO is one shared object, so every injection gets
     * the same dispatcher.
     */
    @Provides
    @IoDispatcher
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
