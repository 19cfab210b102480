/*
 * Declares a Dagger component that depends on ApplicationComponent and offers one inject overload
 * for each screen class that receives injected members.
 */
package com.telmevik.elian.component;

import com.telmevik.elian.ui.home.HomePageFragment;
import com.telmevik.elian.ui.jandan.JdDetailFragment;
import com.telmevik.elian.ui.news.ArticleReadActivity;
import com.telmevik.elian.ui.news.DetailFragment;
import com.telmevik.elian.ui.news.ImageBrowseActivity;
import com.telmevik.elian.ui.video.VideoFragment;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
public interface HttpComponent {

    void inject(VideoFragment videoView);

    void inject(DetailFragment detailFragment);

    void inject(JdDetailFragment jdDetailFragment);
    void inject(ImageBrowseActivity imageBrowseActivity);

    /**
     * Fully qualified because the imported DetailFragment is the news one. Both overloads are
     * needed because the two classes are distinct types.
     */
    void inject(com.telmevik.elian.ui.video.DetailFragment detailFragment);

    void inject(ArticleReadActivity articleReadActivity);

    void inject(HomePageFragment homePageFragment);
}
