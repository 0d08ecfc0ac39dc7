package unnamed

/** Plan names as the backend gives them, compared without regard to case. */
object PlanNames {
    @JvmStatic fun isPlan(plan: String?, name: String): Boolean = plan.equals(name, ignoreCase = true)
}
