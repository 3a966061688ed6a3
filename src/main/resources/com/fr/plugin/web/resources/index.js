/**
 * On the initialization page: records the database chosen, by its data-database value.
 */
document.addEventListener('click', function (event) {
    var choice = event.target.getAttribute('data-database');
    if (choice) {
        var xhr = new XMLHttpRequest();
        xhr.open('GET', '/decision/url/database/init?comment=' + encodeURIComponent(choice));
        xhr.send();
    }
});
