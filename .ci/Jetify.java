/*
 * Runs Jetifier with its default configuration over each file path given as an argument, and
 * writes each result into target/jet under the same file name.
 */
import com.android.tools.build.jetifier.processor.*; import java.io.File; import java.util.*;
class Jetify { public static void main(String[] a) { var m = new HashSet<FileMapping>();
  for (var f : a) m.add(new FileMapping(new File(f), new File("target/jet", new File(f).getName())));
  Processor.Companion.createProcessor3(com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig(),
    false, false, true, false, false, null).transform2(m, true, true); } }
