/*
 * Creates a HintKey for each name in a fixed list of autofill hint names through
 * ResultSetWrapper.createKey, once, when the class initializes. It exposes four of them as shared
 * constants: password, email address, phone number and SMS one-time code. The class has a single
 * INSTANCE and no mutable state, so callers read the keys straight from the static fields.
 */
package unnamed;

public final class AutofillHints {
    public static final AutofillHints INSTANCE = new AutofillHints();
    public static final HintKey emailKey;
    public static final HintKey passwordKey;
    public static final HintKey smsOtpKey;

    static {
        // createKey runs once per name, in listed order, when the class first initializes; only
        // the keys for the four exposed hints are stored.
        ResultSetWrapper.createKey("username");
        passwordKey = ResultSetWrapper.createKey("password");
        emailKey = ResultSetWrapper.createKey("emailAddress");
        ResultSetWrapper.createKey("newUsername");
        ResultSetWrapper.createKey("newPassword");
        ResultSetWrapper.createKey("postalAddress");
        ResultSetWrapper.createKey("postalCode");
        ResultSetWrapper.createKey("creditCardNumber");
        ResultSetWrapper.createKey("creditCardSecurityCode");
        ResultSetWrapper.createKey("creditCardExpirationDate");
        ResultSetWrapper.createKey("creditCardExpirationMonth");
        ResultSetWrapper.createKey("creditCardExpirationYear");
        ResultSetWrapper.createKey("creditCardExpirationDay");
        ResultSetWrapper.createKey("addressCountry");
        ResultSetWrapper.createKey("addressRegion");
        ResultSetWrapper.createKey("addressLocality");
        ResultSetWrapper.createKey("streetAddress");
        ResultSetWrapper.createKey("extendedAddress");
        ResultSetWrapper.createKey("extendedPostalCode");
        ResultSetWrapper.createKey("personName");
        ResultSetWrapper.createKey("personGivenName");
        ResultSetWrapper.createKey("personFamilyName");
        ResultSetWrapper.createKey("personMiddleName");
        ResultSetWrapper.createKey("personMiddleInitial");
        ResultSetWrapper.createKey("personNamePrefix");
        ResultSetWrapper.createKey("personNameSuffix");
        phoneNumberKey = ResultSetWrapper.createKey("phoneNumber");
        ResultSetWrapper.createKey("phoneNumberDevice");
        ResultSetWrapper.createKey("phoneCountryCode");
        ResultSetWrapper.createKey("phoneNational");
        ResultSetWrapper.createKey("gender");
        ResultSetWrapper.createKey("birthDateFull");
        ResultSetWrapper.createKey("birthDateDay");
        ResultSetWrapper.createKey("birthDateMonth");
        ResultSetWrapper.createKey("birthDateYear");
        smsOtpKey = ResultSetWrapper.createKey("smsOTPCode");
    }
    /**
     * Though declared after the static block, this field is assigned inside it, which Java allows;
     * it holds the key for "phoneNumber" once initialization ends.
     */
    public static final HintKey phoneNumberKey;

}
