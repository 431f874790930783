package unnamed;

/**
 * Selects the public constructors of IntroActivity's pager adapter and listener; callers pass
 * null.
 */
public class SyntheticConstructorMarker {
}
