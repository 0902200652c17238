/*
 * Builds one text trace line: a phase character, then a bar and the pid, then a bar and the
 * sanitized name. For example, create("load", 'B') in process 42 yields B|42|load. Callers can
 * append more through buffer before they call toString.
 */
package app.consent;

import android.os.Process;

public final class TraceLineBuilder {
   /**
    * Sized for 1024 characters up front; the builder still grows past that if a line is longer.
    */
   public final StringBuilder buffer = ObjectFactories.newStringBuilderSized(1024);

   public TraceLineBuilder(char phase) {
      this.buffer.append(phase);
   }

   public static TraceLineBuilder create(String name, char phase) {
      TraceLineBuilder line = new TraceLineBuilder(phase);
      line.appendPid(Process.myPid());
      line.buffer.append('|');
      line.appendSanitized(name);
      return line;
   }

   public final void appendPid(int pid) {
      this.buffer.append('|').append(pid);
   }

   /** Appends the text with separator and control characters replaced by spaces. */
   public final void appendSanitized(String text) {
      int length = text.length();
      for (int i = 0; i < length; i++) {
         StringBuilder builder = this.buffer;
         char ch = text.charAt(i);
         // These characters would split or end a line that uses bars and semicolons as separators,
         // so each one becomes a single space and the text keeps its length.
         if (ch == '\0' || ch == '\r' || ch == ';' || ch == '|' || ch == '\t' || ch == '\n') {
            ch = ' ';
         }
         builder.append(ch);
      }
   }

   @Override
   public final String toString() {
      return this.buffer.toString();
   }
}
