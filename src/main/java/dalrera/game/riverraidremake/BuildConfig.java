package dalrera.game.riverraidremake;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
