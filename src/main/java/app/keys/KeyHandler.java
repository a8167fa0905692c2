/*
 * Declares two KeyEvent callbacks, each returning a boolean, on top of m_2.
 */
package app.keys;

import android.view.KeyEvent;

import w0.m_2;

public interface KeyHandler extends m_2 {
    boolean handleKeyEvent(KeyEvent event);

    boolean previewKeyEvent(KeyEvent event);
}
