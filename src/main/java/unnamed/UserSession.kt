package unnamed

/** The session as the view model shows it (BackgroundTask kind 0 refreshes it): signed in or not, and the device id. */
data class UserSession(@JvmField val signedIn: Boolean, @JvmField val deviceId: String?) {
    companion object {
        /** The session as it stands now. */
        @JvmStatic
        fun current(): UserSession = UserSession(AppSession.isSignedIn(), AppSession.deviceId())
    }
}
