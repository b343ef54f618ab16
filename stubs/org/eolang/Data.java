/*
 * Stand-in for the language runtime's org.eolang.Data, which can't be had here: only what this
 * library calls.
 */
package org.eolang;

import java.util.Arrays;
import java.util.Objects;

/**
 * An object that is a value: a Boolean, Long, Double, String, byte[] or Phi[].
 */
public interface Data extends Phi {
    Object take();

    /**
     * A value held as it is.
     */
    final class Value implements Data {
        private final Object value;

        public Value(final Object value) {
            this.value = value;
        }

        @Override
        public Object take() {
            return this.value;
        }

        @Override
        public Attr attr(final String name) {
            throw new IllegalArgumentException(String.format("A value has no attribute '%s'", name));
        }

        @Override
        public Attr attr(final int position) {
            throw new IllegalArgumentException(String.format("A value has no attribute at %d", position));
        }

        @Override
        public Phi copy() {
            return this;
        }

        /**
         * Equal to a value, or to an object whose dataized value is equal, compared deeply.
         */
        @Override
        public boolean equals(final Object obj) {
            Object other = obj;
            if (obj instanceof Data) {
                other = ((Data) obj).take();
            } else if (obj instanceof Phi) {
                other = new Dataized((Phi) obj).take();
            }
            return Objects.deepEquals(this.value, other);
        }

        @Override
        public int hashCode() {
            return Arrays.deepHashCode(new Object[] {this.value});
        }
    }
}
