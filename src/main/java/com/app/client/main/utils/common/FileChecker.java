/*
 * Reports whether a path names an existing file or directory.
 */
package com.app.client.main.utils.common;

import java.io.File;

public class FileChecker {

    public static boolean fileExists(String string){
        File file = new File(string);
        return file.exists();
    }

}
