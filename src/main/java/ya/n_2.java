package ya;

/** kotlinx ChannelResult.Failed. */
public class n_2 {
}
