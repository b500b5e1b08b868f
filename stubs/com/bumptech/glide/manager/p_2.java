// Stand-in for the disk cache's Editor: an entry that is being written holds one.
package com.bumptech.glide.manager;

public final class p_2 {
}
