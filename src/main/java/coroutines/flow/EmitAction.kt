package coroutines.flow

import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.FlowCollector

// FlowCollector.emit seen as a plain function that takes its continuation explicitly.
@Suppress("UNCHECKED_CAST")
private val emitAction = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>

/**
 * Every call returns the same cached function reference.
 */
fun getEmitAction() = emitAction
