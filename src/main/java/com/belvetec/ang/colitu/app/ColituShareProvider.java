/*
 * Declares an empty FileProvider subclass that adds nothing to the androidx behaviour.
 */
package com.belvetec.ang.colitu.app;

import androidx.core.content.FileProvider;

public final class ColituShareProvider extends FileProvider {}
