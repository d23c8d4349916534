package event

/**
 * EventBus message about the child-lock PIN.
 */
class PinLockEvent(val isAuthenticateSuccess: Boolean)
