import org.eolang.Data;
import org.eolang.Dataized;
import org.eolang.PhCopy;
import org.eolang.PhMethod;
import org.eolang.PhWith;
import org.eolang.Phi;

/**
 * Reads lines from the standard input up to an empty one, prints each upper-cased, keeps them as
 * the keys of a map and at the end prints how many different lines there were.
 */
public final class Example {
    public static void main(final String[] args) {
        final Phi eolang = Phi.Φ.attr("org").get().attr("eolang").get();
        final Phi lines = new PhMethod(new PhCopy(eolang.attr("io").get().attr("stdin").get()), "next-line");
        Phi map = new PhWith(
            new PhCopy(eolang.attr("collections").get().attr("map").get()), 0,
            new PhWith(new PhCopy(eolang.attr("tuple").get()), "Δ", new Data.Value(new Phi[0]))
        );
        for (String line = new Dataized(lines).take(String.class); !line.isEmpty();
            line = new Dataized(lines).take(String.class)) {
            final Phi key = new PhWith(new PhCopy(eolang.attr("string").get()), "Δ", new Data.Value(line));
            final Phi upper = new PhMethod(
                new PhWith(new PhCopy(eolang.attr("txt").get().attr("text").get()), 0, key), "up-cased"
            );
            System.out.println(new Dataized(upper).take(String.class));
            map = new PhWith(new PhWith(new PhCopy(new PhMethod(map, "with")), 0, key), 1, upper);
        }
        System.out.println(new Dataized(new PhMethod(map, "size")).take(Long.class));
    }
}
