package event;

/**
 * A network event posted on RxBus: its action and the data that goes with it.
 */
public class NetworkEvent<T> {
    private final String action;
    /**
     * The reference is stored as passed, so subscribers see the poster's object itself.
     */
    private final T data;

    public NetworkEvent(String action, T data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public T getData() {
        return data;
    }
}
