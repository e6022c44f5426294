// Run by exec-maven-plugin at `generate-sources` with the JDK's single-file source launcher:
//   java tools/DaggerGen.java <basedir> <buildDir> <dagger-compiler jars dir> <compile classpath>
// Writes the Dagger*Component classes the first commit lacks. dagger-compiler 2.21 in fastInit mode
// runs (-proc:only) over all the app's sources minus the checked-in *_Factory / *_MembersInjector
// (not minus the pom's excludes: the components are needed before the screens can compile), into
// <buildDir>/dagger-scratch; only the generated files that have no
// checked-in counterpart (components, and factories/injectors the first commit lacks) are copied to
// <buildDir>/generated-sources/dagger. fastInit components call the checked-in code only through
// new X(..) / X_Factory.newX(..), XModule_ProvideYFactory.proxyProvideY(..) and
// X_MembersInjector.injectZ(..), never through X_Factory.create(..), whose parameter order
// does not always follow the present field order.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.tools.ToolProvider;

public class DaggerGen {
  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath(), build = Paths.get(args[1]).toAbsolutePath();
    List<Path> roots = List.of(base.resolve("src/main/java"), base.resolve("stubs/src/main/java"));
    List<Path> inputs = new ArrayList<>(roots);
    inputs.add(build.resolve("generated-sources/aapt"));
    List<Path> sources = new ArrayList<>();
    for (Path r : inputs) {
      if (!Files.isDirectory(r)) continue;
      try (Stream<Path> s = Files.walk(r)) {
        s.filter(p -> p.toString().endsWith(".java"))
            .filter(p -> !p.toString().endsWith("_Factory.java") && !p.toString().endsWith("_MembersInjector.java"))
            .forEach(sources::add);
      }
    }
    String procPath;
    try (Stream<Path> s = Files.list(Paths.get(args[2]))) {
      procPath = s.filter(p -> p.toString().endsWith(".jar")).map(Path::toString).sorted()
          .collect(Collectors.joining(File.pathSeparator));
    }
    Path scratch = build.resolve("dagger-scratch"), out = build.resolve("generated-sources/dagger");
    Pattern errorLine = Pattern.compile("^(\\S+\\.java):\\d+: error: (.*)$", Pattern.MULTILINE);
    for (int attempt = 0; attempt < 10; attempt++) {
      delete(scratch);
      Files.createDirectories(scratch.resolve("classes"));
      Path argFile = scratch.resolve("javac.args");
      List<String> a = new ArrayList<>(Arrays.asList("-proc:only", "-processorpath", procPath,
          "-processor", "dagger.internal.codegen.ComponentProcessor", "-Adagger.fastInit=enabled",
          "-classpath", args[3], "-s", scratch.toString(), "-d", scratch.resolve("classes").toString(),
          "--release", "8", "-encoding", "UTF-8", "-nowarn", "-Xmaxerrs", "100000"));
      for (Path p : sources) a.add(p.toString());
      Files.write(argFile, a.stream().map(DaggerGen::quote).collect(Collectors.toList()));
      ByteArrayOutputStream log = new ByteArrayOutputStream();
      // javac reports the symbols that only the main compile resolves (Dagger*Component imports,
      // Kotlin classes): those errors are expected here and do not stop the processor.
      ToolProvider.getSystemJavaCompiler().run(null, log, log, "@" + argFile);
      Files.write(scratch.resolve("javac.log"), log.toByteArray());
      if (count(scratch, "") > 0) break;
      // Nothing generated: an unrecoverable error (duplicate class, syntax) stopped javac before
      // processing. Leave those files out and try again.
      Set<Path> bad = new HashSet<>();
      Matcher m = errorLine.matcher(log.toString("UTF-8"));
      while (m.find()) {
        if (!m.group(2).startsWith("cannot find symbol") && !m.group(2).contains("does not exist")) {
          bad.add(Paths.get(m.group(1)).toAbsolutePath());
        }
      }
      if (bad.isEmpty() || !sources.removeAll(bad)) break;
      System.err.println("DaggerGen: left out " + bad);
    }
    delete(out);
    int kept = 0;
    try (Stream<Path> s = Files.walk(scratch)) {
      for (Path p : s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList())) {
        Path rel = scratch.relativize(p);
        if (roots.stream().anyMatch(r -> Files.exists(r.resolve(rel)))) continue;
        Files.createDirectories(out.resolve(rel).getParent());
        Files.copy(p, out.resolve(rel));
        kept++;
      }
    }
    System.out.println("DaggerGen: " + count(out, "Dagger") + " Dagger* classes, " + kept
        + " files in " + out + " (javac log: " + scratch.resolve("javac.log") + ")");
  }

  static String quote(String s) {
    return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }

  static long count(Path dir, String prefix) throws IOException {
    if (!Files.isDirectory(dir)) return 0;
    try (Stream<Path> s = Files.walk(dir)) {
      return s.filter(p -> p.getFileName().toString().startsWith(prefix) && p.toString().endsWith(".java")).count();
    }
  }

  static void delete(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
