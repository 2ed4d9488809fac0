/*
 * An androidx FileProvider subclass that adds no members and inherits everything unchanged.
 */
package com.wellatec.isg.legal;

import androidx.core.content.FileProvider;

public final class IsgLegalFileProvider extends FileProvider {}
