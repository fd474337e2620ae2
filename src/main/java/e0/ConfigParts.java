package e0;

/** The parts of a ConfigData, set one by one before ConfigData copies them. */
public final class ConfigParts {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
}
