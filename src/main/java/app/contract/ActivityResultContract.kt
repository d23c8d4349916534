package app.contract

import android.content.Context
import android.content.Intent

/**
 * A contract specifying that an activity can be called with an input of type [I]
 * and produce an output of type [O].
 *
 * To implement a custom contract, implement [createIntent] and [parseResult].
 *
 * @param I The type of the input needed to launch the result.
 * @param O The type of the output produced from the result.
 */
abstract class ActivityResultContract<I, O> {
    /**
     * Creates the intent describing this contract.
     *
     * @param context the Context.
     * @param input the input.
     * @return the intent created from the contract.
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Returns a result that can be delivered without launching the activity.
     *
     * @param context the Context.
     * @param input the input.
     * @return a synchronous result for certain inputs and contexts, null otherwise;
     * the default implementation always returns null.
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        // Returning null means the caller must launch the intent from createIntent and read the
        // outcome through parseResult. Subclasses override this only when the output can be built
        // from the input and context alone, without starting the activity.
        return null
    }

    /**
     * Converts the result code and the resulting [Intent] to the output type of this contract.
     *
     * @param resultCode the result code reported by the activity.
     * @param intent the resulting intent, if any.
     * @return the parsed result.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * A synchronous result of an [ActivityResultContract].
     * @param value the result
     */
    class SynchronousResult<T>(val value: T)
}
