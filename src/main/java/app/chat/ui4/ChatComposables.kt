package app.chat.ui4

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Holder for the composable slot lambdas
object ChatComposables {
    
    // Default content slot composable
    val contentLambda: ComposableLambda = composableLambdaInstance(603276925, false, ContentSlot)
    
    /**
     * The instance is created for its side effect at object initialisation; nothing reads it back
     * from this holder.
     */
    init {
        // Second content slot, built but not kept
        composableLambdaInstance(1804138933, false, ContentSlotTwo)
    }
}
