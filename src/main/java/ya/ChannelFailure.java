package ya;

/** kotlinx ChannelResult.Failed. */
public class ChannelFailure {
}
