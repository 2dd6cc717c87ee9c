// Stand-in for Tiny (com.zxy.tiny, its AAR isn't served here): the file compress chain the app uses;
// decodes the image with BitmapFactory and writes it as JPEG at the given quality into the app cache dir,
// off the main thread, answering on the main thread.
package com.zxy.tiny;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    private Application application;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public FileCompressEngine source(String path) {
        if (application == null) {
            throw new IllegalStateException("Tiny.getInstance().init(Application) must be called first");
        }
        return new FileCompressEngine(path, application.getCacheDir());
    }

    public static class FileCompressOptions {
        public int quality = 76;
    }

    public static class FileCompressEngine {
        private final String path;
        private final File outDir;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompressEngine(String path, File outDir) {
            this.path = path;
            this.outDir = outDir;
        }

        public FileCompressEngine asFile() {
            return this;
        }

        public FileCompressEngine withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        public void compress(final FileCallback callback) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String outfile = null;
                    Throwable error = null;
                    try {
                        outfile = compressToFile();
                    } catch (Throwable t) {
                        error = t;
                    }
                    final String result = outfile;
                    final Throwable t = error;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.callback(result != null, result, t);
                        }
                    });
                }
            }, "tiny-compress").start();
        }

        /**
         * The image is only re-encoded as JPEG at its full size; Tiny also scales images down and
         * offers size, width and height options, which this stub does not have.
         */
        private String compressToFile() throws IOException {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                throw new IOException("cannot decode image: " + path);
            }
            File out = File.createTempFile("tiny-", ".jpg", outDir);
            FileOutputStream os = new FileOutputStream(out);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, os)) {
                    throw new IOException("cannot write JPEG: " + out);
                }
            } finally {
                os.close();
                bitmap.recycle();
            }
            return out.getAbsolutePath();
        }
    }
}
