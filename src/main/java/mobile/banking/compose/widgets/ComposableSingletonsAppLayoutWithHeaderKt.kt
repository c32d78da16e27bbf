/*
 * Holds two composable lambdas for AppLayoutWithHeader. Each is created once by
 * composableLambdaInstance with a fixed key and tracking turned off, so callers share the same
 * instances instead of building new ones.
 */
package mobile.banking.compose.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$AppLayoutWithHeaderKt` {
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(782991675, false, `ComposableSingletons$AppLayoutWithHeaderKt$1`.INSTANCE) as Function2<Composer, Int, Unit>


    @Suppress("UNCHECKED_CAST")
    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(854154174, false, `ComposableSingletons$AppLayoutWithHeaderKt$2`.INSTANCE) as Function2<Composer, Int, Unit>
}
