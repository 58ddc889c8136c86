package app.di;

public final class ExecutorProviderFactory implements i0.b<ProvidedService> {

  /**
   * The holder class delays creating the single instance until instance() is first called, and
   * class initialization makes that thread-safe.
   */
  private static final class ExecutorHolder {
    private static final ExecutorProviderFactory INSTANCE = new ExecutorProviderFactory();
  }

  public static ExecutorProviderFactory instance() {
    return ExecutorHolder.INSTANCE;
  }

  public static ProvidedService provide() {
    return i0.d_2.c(ServiceModule.executor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProvidedService get() {
    return provide();
  }
}
