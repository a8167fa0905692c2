import java.io.IOException;
import java.nio.file.*;
import java.util.*;

/**
 * Staged build, run by exec-maven-plugin in JDK source-file mode:
 *
 *   java tools/Stage.java SRC PENDING OUT [CLASSES STAMP]
 *
 * Mirrors SRC (src/main/java) into OUT, less the files that PENDING (pending-sources.txt) lists, one path a line
 * relative to the project root ('#' starts a comment): those don't compile yet, and the build skips them.
 * OUT is what kotlinc and javac compile. Files that are no longer in SRC, or are listed, are removed from OUT.
 * With CLASSES and STAMP (AarTool's stamp), the classes compiled by an earlier build (newer than STAMP) are removed
 * from CLASSES, so that nothing compiles against a stale class of a file that is now skipped.
 */
public class Stage {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]).toAbsolutePath().normalize();
        Path root = src.getParent().getParent().getParent();
        Path out = Paths.get(args[2]).toAbsolutePath().normalize();
        Set<Path> pending = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            String l = line.replaceFirst("#.*", "").trim();
            if (!l.isEmpty()) pending.add(root.resolve(l).normalize());
        }
        Set<Path> wanted = new HashSet<>();
        int copied = 0;
        try (var s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).toList()) {
                if (pending.contains(p)) continue;
                Path t = out.resolve(src.relativize(p));
                wanted.add(t);
                if (Files.exists(t) && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(p))) continue;
                Files.createDirectories(t.getParent());
                Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                copied++;
            }
        }
        int removed = 0;
        if (Files.isDirectory(out)) {
            try (var s = Files.walk(out)) {
                for (Path p : s.filter(Files::isRegularFile).toList()) if (!wanted.contains(p)) { Files.delete(p); removed++; }
            }
        }
        if (args.length > 4 && Files.exists(Paths.get(args[4])) && Files.isDirectory(Paths.get(args[3]))) {
            long stamp = Files.getLastModifiedTime(Paths.get(args[4])).toMillis();
            try (var s = Files.walk(Paths.get(args[3]))) {
                for (Path p : s.filter(Files::isRegularFile).toList())
                    if (Files.getLastModifiedTime(p).toMillis() > stamp) Files.delete(p);
            }
        }
        System.out.println("Stage: " + wanted.size() + " sources staged (" + copied + " copied, " + removed + " removed), "
                + pending.size() + " pending");
    }
}
