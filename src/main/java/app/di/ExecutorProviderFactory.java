/*
 * Dagger factory for the executor service, whose single shared instance is created on first use;
 * each get() calls ServiceModule.executor() and throws NullPointerException if it returns null.
 */
package app.di;

public final class ExecutorProviderFactory implements dagger.internal.Factory<ProvidedService> {

  private static final class ExecutorHolder {
    private static final ExecutorProviderFactory INSTANCE = new ExecutorProviderFactory();
  }

  public static ExecutorProviderFactory instance() {
    return ExecutorHolder.INSTANCE;
  }

  public static ProvidedService provide() {
    return dagger.internal.Preconditions.checkNotNull(ServiceModule.executor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProvidedService get() {
    return provide();
  }
}
