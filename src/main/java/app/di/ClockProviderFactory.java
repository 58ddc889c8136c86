/*
 * Dagger factory for the clock service, whose single shared instance is created on first use; each
 * get() calls ServiceModule.clock() and throws NullPointerException if it returns null.
 */
package app.di;

public final class ClockProviderFactory implements dagger.internal.Factory<ProvidedService> {

  private static final class ClockHolder {
    private static final ClockProviderFactory INSTANCE = new ClockProviderFactory();
  }

  public static ClockProviderFactory instance() {
    return ClockHolder.INSTANCE;
  }

  public static ProvidedService provide() {
    return dagger.internal.Preconditions.checkNotNull(ServiceModule.clock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProvidedService get() {
    return provide();
  }
}
