package unnamed;

/** Where the app takes payments; the sign-in form's device-limit upsell reads PlayBilling. */
public enum BillingProvider {
    PlayBilling
}
