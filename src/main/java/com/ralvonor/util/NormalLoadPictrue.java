/*
 * Downloads a URL into a file on a new background thread, so getPicture returns at once with no
 * result or callback. An I/O failure only prints a stack trace on that thread.
 */
package com.ralvonor.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves a picture from the net into a file, off the main thread.
 */
public class NormalLoadPictrue {

    public void getPicture(final String url, final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Any final status other than 200 ends the thread before the file or its
                    // folders are created.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return;
                    }
                    File file = new File(path);
                    // Creates the missing parent folders first, since FileOutputStream fails when
                    // the directory does not exist; an existing file at path is overwritten.
                    file.getParentFile().mkdirs();
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int n;
                    // Copies in 8 KB chunks until read stops returning bytes.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    out.close();
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
