/*
 * The loop never ends on its own and reacts to each event from the scope's Main phase.
 */
package unnamed

/**
 * Waits for main-pass events forever; event type 4 activates [controller], type 5 deactivates it.
 */
suspend fun mainDispatchCoroutine(controller: EventController, scope: DensityScope2) {
    while (true) {
        val event = scope.runPhase(State.Main)
        when (event.type) {
            4 -> {
                controller.active = true
                // A disabled controller is still marked active but does not notify its parent or
                // report its value.
                if (!controller.disabled) {
                    controller.findParent()?.childActivated()
                    controller.onChanged(controller.value)
                }
            }

            5 -> {
                val parent = controller.findParent()
                // Deactivation is reported only if the controller was active: to its parent if
                // there is one, otherwise as null through onChanged.
                if (controller.active) {
                    if (parent == null) controller.onChanged(null)
                    else parent.childDeactivated()
                }
                controller.active = false
            }

            else -> Unit
        }
    }
}
