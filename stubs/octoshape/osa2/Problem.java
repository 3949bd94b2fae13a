/* Stand-in for the Octoshape streaming client (not served): no Octoshape service runs here, so every stream play reports a problem. */
package octoshape.osa2;

public class Problem {
    private final boolean normal;
    private final String message;

    public Problem(boolean normal, String message) {
        this.normal = normal;
        this.message = message;
    }

    public boolean isNormal() {
        return normal;
    }

    @Override
    public String toString() {
        return "Problem: " + message;
    }
}
