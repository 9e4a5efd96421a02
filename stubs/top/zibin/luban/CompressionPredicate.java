package top.zibin.luban;

/** Stand-in for Luban 1.1.x's top.zibin.luban.CompressionPredicate: false leaves a file as it is. */
public interface CompressionPredicate {
    boolean apply(String path);
}
