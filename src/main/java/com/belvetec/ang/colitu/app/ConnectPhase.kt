package com.belvetec.ang.colitu.app

/** The phase of an ongoing connect or switch (the home screen's status also names a server switch and a reconnect). */
enum class ConnectPhase { Idle, Preparing, Probing, Starting, Verifying, Switching, SwitchingServer, Reconnecting }
