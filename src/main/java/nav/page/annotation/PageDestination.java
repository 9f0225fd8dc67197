package nav.page.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面导航注解：assets/destination.json 由标注的页面生成，以 pageName 为键（底部菜单的标题），
 * pageUrl 为深链接；pageType 1 为首页标签页，2 为随访页；asStart 为起始页，isDarkTheme 为状态栏模式。
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface PageDestination {
    String pageName();

    String pageUrl();

    int pageType() default 1;

    boolean asStart() default false;

    boolean isDarkTheme() default false;
}
