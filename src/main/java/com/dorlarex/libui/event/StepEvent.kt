package com.dorlarex.libui.event

/**
 * Posted on the EventBus after each counted step, carrying the running step total.
 */
class StepEvent(val steps: Int)
