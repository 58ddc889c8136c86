package app.passcode

/**
 * What a help-tip screen hands to BaseToolTipNewViewModelFragment.initHint along with the root
 * view and the screen tag; the fragments hold it in their hintController field.
 */
interface HintController
