/*
 * Filename filter that keeps a fixed name and passes each directory-and-filename check, with that
 * name, to AppUtils.hasFilePrefix.
 */
package com.dravotec.aglogic.utils;

import java.io.File;
import java.io.FilenameFilter;

public final class AppUtilsFilenameFilter implements FilenameFilter {
    public final String name;

    public AppUtilsFilenameFilter(String str) {
        this.name = str;
    }

    @Override
    public final boolean accept(File file, String str) {
        return AppUtils.hasFilePrefix(file, this.name, str);
    }
}
