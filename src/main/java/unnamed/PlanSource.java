package unnamed;

/** Where plans are bought: on the web (the checkout's payment page); None would hide the plan card's upsell. */
public enum PlanSource {
    None,
    Web
}
