// Stand-in for Tiny's FileCallback (com.zxy.tiny, its AAR isn't served here): the result of a file compression.
package com.zxy.tiny.callback;

public interface FileCallback {

    void callback(boolean isSuccess, String outfile, Throwable t);
}
