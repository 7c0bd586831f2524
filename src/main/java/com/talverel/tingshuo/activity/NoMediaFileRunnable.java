/*
 * Makes sure a .nomedia file exists in SettingKeys.mediaDir. It lists the directory, looks for
 * that exact name, and creates the file only when the name is absent.
 */
package com.talverel.tingshuo.activity;

import com.talverel.tingshuo.m.SettingKeys;

import java.io.File;
import java.io.IOException;

class NoMediaFileRunnable implements Runnable {
    final SplashThread thread;

    NoMediaFileRunnable(SplashThread thread) {
        super();
        this.thread = thread;
    }

    public void run() {
        boolean found = false;
        File dir = new File(SettingKeys.mediaDir);
        if(dir != null) {
            // list returns null when the directory is missing or cannot be read; found then stays
            // false and creation is still attempted.
            if(dir.list() != null) {
                String[] names = dir.list();
                int count = names.length;
                int index;
                for(index = 0; index < count; ++index) {
                    if(names[index].equals(".nomedia")) {
                        found = true;
                    }
                }
            }

            // keeps the media scanner away from the app's files
            if(!found) {
                // The path is a plain string concatenation, so mediaDir must end with a separator.
                // An IOException, for example from a missing directory, is only printed.
                File noMedia = new File(SettingKeys.mediaDir + ".nomedia");

                try {
                    noMedia.createNewFile();
                }
                catch(IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
