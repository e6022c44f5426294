/* Stand-in for Mp3Recorder (LAME native, not served): only the members this app calls, recording through Android's MediaRecorder (AAC audio in the given file, as no MP3 encoder is at hand). */
package com.czt.mp3recorder;

import android.content.Context;

public class Mp3RecorderUtil {
    static boolean debug;

    public static void init(Context context, boolean isDebug) {
        debug = isDebug;
    }
}
