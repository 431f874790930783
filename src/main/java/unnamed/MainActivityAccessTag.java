package unnamed;

/**
 * Selects the public constructors of MainActivity's receivers; callers pass null.
 */
public class MainActivityAccessTag {
}
