package unnamed

/**
 * The plan tab's refresh: CoroutineTask kind 25 as straight suspend code (CoroutineTask, a state machine
 * still left out, is to hand on to this when it comes in). The plan is loaded again (and a pending purchase's
 * order status asked), then the toast
 * `plan.refreshed`; the busy flag the refresh button shows is cleared on every way out.
 */
suspend fun refreshPlanTask(controller: ComposeCoroutine, busy: MutableState) {
    try {
        controller.refreshPlan(false)
        controller.checkPendingPurchase()
        controller.showMessage(CityData.lookupTranslation("plan.refreshed"), false)
    } finally {
        busy.setValue(false)
    }
}
