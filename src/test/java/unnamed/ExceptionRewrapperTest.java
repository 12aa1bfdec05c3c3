/*
 * Tests how ExceptionRewrapper builds a new exception through a given constructor. The mode picks
 * the arguments: 0 passes message and cause, 1 the cause, 2 the message and 3 nothing, and in each
 * case the original ends up as the cause. A constructor that does not fit the mode gives null, and
 * mode 4 throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExceptionRewrapperTest {
    private final Exception original = new Exception("disk full");

    /**
     * getConstructor finds only a public constructor with exactly these parameter types and
     * otherwise throws NoSuchMethodException, hence the throws clause.
     */
    private Throwable rewrap(int mode, Class<? extends Throwable> type, Class<?>... parameters) throws Exception {
        return new ExceptionRewrapper(mode, type.getConstructor(parameters)).invoke(original);
    }

    @Test
    public void eachModeBuildsTheExceptionWithTheOriginalAsCause() throws Exception {
        Throwable messageAndCause = rewrap(0, IllegalStateException.class, String.class, Throwable.class);
        assertTrue(messageAndCause instanceof IllegalStateException);
        assertEquals("disk full", messageAndCause.getMessage());
        assertSame(original, messageAndCause.getCause());

        assertSame(original, rewrap(1, RuntimeException.class, Throwable.class).getCause());

        Throwable message = rewrap(2, IllegalArgumentException.class, String.class);
        assertEquals("disk full", message.getMessage());
        assertSame(original, message.getCause());

        Throwable none = rewrap(3, UnsupportedOperationException.class);
        assertTrue(none instanceof UnsupportedOperationException);
        assertSame(original, none.getCause());
    }

    @Test
    public void constructorThatDoesNotFitGivesNull() throws Exception {
        // Mode 1 passes only a cause, but this constructor takes only a String.
        assertNull(rewrap(1, IllegalStateException.class, String.class));
        // The constructor sets a cause already, so initCause fails.
        assertNull(rewrap(3, UnsupportedOperationException.class, String.class, Throwable.class));
    }

    @Test
    public void unknownModeThrows() {
        assertThrows(NullPointerException.class, () -> rewrap(4, RuntimeException.class, Throwable.class));
    }
}
