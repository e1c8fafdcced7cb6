// Stand-in for Matisse's ImageEngine (com.zhihu.matisse, not served by any registry). The picker
// is the system's, which draws its own thumbnails, so no loading method is called.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
