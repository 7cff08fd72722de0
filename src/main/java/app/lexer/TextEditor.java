/*
 * Declares what an editor exposes: the current selection as a TextPosition or as start and end
 * offsets, and replacement of the text between two offsets.
 */
package app.lexer;

import app.markdown.TextPosition;

public interface TextEditor {

  public abstract TextPosition getSelection();

  public abstract int getSelectionStart();

  public abstract int getSelectionEnd();

  public abstract void replaceText(
          CharSequence text,
          int start,
          int end
  );

}
