/*
 * Loads the entry with spareId through appController as kind Spare.
 */
package unnamed

suspend fun loadSpareCoroutine(
    appController: AppController,
    spareId: Long
): Any? {
    return appController.load(spareId, AppController.Kind.Spare)
}
