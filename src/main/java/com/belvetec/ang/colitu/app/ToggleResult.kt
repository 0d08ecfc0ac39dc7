package com.belvetec.ang.colitu.app

/** The outcome of a connect toggle. */
enum class ToggleResult { Started, PlanRequired, NeedsPermission, Ignored }
