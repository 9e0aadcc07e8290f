/*
 * Plain holder for one catalog chapter, with fields set directly.
 */
package cn.renrazo.reader.bean;

public class Chapter {
	public String chapter_name;
	public String ctype;
	public String gid;
}
