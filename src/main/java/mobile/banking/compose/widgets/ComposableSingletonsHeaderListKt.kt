/*
 * Holds one composable lambda, created once by composableLambdaInstance with a fixed key and
 * tracking turned off, which callers share instead of rebuilding it.
 */
package mobile.banking.compose.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$HeaderListKt` {
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1363543922, false, `ComposableSingletons$HeaderListKt$1`.INSTANCE) as Function2<Composer, Int, Unit>
}
