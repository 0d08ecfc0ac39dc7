package unnamed;

/** Whether the last Gecko start failed; read and written under {@link #lock}. */
public final class FailureFlag {
    public final Object lock = new Object();
    public boolean failed;
}
